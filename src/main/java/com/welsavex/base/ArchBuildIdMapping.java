package com.welsavex.base;

/** A build id of a native library for one architecture; BuildIdMapping is its value class. */
public abstract class ArchBuildIdMapping {
}
