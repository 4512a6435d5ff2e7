/*
 * Empty interface with no members, implemented by AuthDaoImpl.
 */
package app.db.dao;

public interface BaseDao {
}
