/*
 * Row holder for two auth flags, which AuthDaoImpl stores as 1 or 0.
 */
package app.db.entity;

public final class AuthEntity {
    public int id;
    public boolean hasFingerprintAuthSet;
    public boolean hasPasswordAuthSet;
}
