/*
 * Adapts Room's open delegate to abstract steps that take a DbConnection. Each final override
 * wraps the raw SQLiteConnection with DbConnection.of and forwards it to one step. Subclasses
 * therefore implement only the seven abstract methods and cannot override Room's callbacks
 * directly. Room decides when each callback runs, and this class adds no order of its own.
 */
package com.welsavex.base;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's open delegate under the step names the database's delegate uses: addView creates all
 * tables, removeView drops them, measureChild is onCreate, layoutChild onOpen, scrapChild
 * onPreMigrate, recycleChild onPostMigrate and createLayoutChunk validates the schema. Each step
 * gets the connection as a DbConnection.
 */
public abstract class WindowInsetsCompatRootViewImpl extends RoomOpenDelegate {

    /**
     * The version and both hashes go unchanged to RoomOpenDelegate. This class keeps no copy of
     * them.
     */
    public WindowInsetsCompatRootViewImpl(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void addView(DbConnection db);

    public abstract void removeView(DbConnection db);

    public abstract void measureChild(DbConnection db);

    public abstract void layoutChild(DbConnection db);

    public abstract void scrapChild(DbConnection db);

    public abstract void recycleChild(DbConnection db);

    public abstract LayoutChunk createLayoutChunk(DbConnection db);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        addView(DbConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        removeView(DbConnection.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        measureChild(DbConnection.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        layoutChild(DbConnection.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        scrapChild(DbConnection.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        recycleChild(DbConnection.of(connection));
    }

    /**
     * The schema check is whatever LayoutChunk the subclass builds, converted to Room's
     * ValidationResult. Each callback wraps the connection anew, so no wrapper is kept between
     * calls.
     */
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return createLayoutChunk(DbConnection.of(connection)).toValidationResult();
    }
}
