/*
 * Row holder for a stored password, which starts as an empty string, not null.
 */
package app.db.entity;

public final class AuthPasswordEntity {
    public int id;
    public String password = "";

    public AuthPasswordEntity() {
    }
}
