package com.welsavex.base;

public interface LoaderMarker {
}
