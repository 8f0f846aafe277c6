package com.welsavex.base;

/** The privacy context attached to a ComplianceInfoValue. */
public abstract class PrivacyInfo {
}
