/*
 * Has one constant only, so a switch over it has one case.
 */
package com.welsavex.base;

/**
 * What a file is opened for (see FileComplianceOptions).
 */
public enum FilePurposeKind {
    READ_AND_WRITE,
}
