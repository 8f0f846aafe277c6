package com.welsavex.base;

import java.util.HashMap;

/** Font fetches still running, by request id: each maps to the list of replies waiting for it. */
public final class HS extends HashMap {
}
