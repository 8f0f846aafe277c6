// Stand-in for androidx.room.rxjava3.EmptyResultSetException (room-rxjava3 is not served): the error a
// single-value database query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
