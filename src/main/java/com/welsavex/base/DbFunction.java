package com.welsavex.base;

/** Another name for DbBlock: a block run on a database connection (Function1). */
public interface DbFunction extends DbBlock {
}
