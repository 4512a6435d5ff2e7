package app.di;

/**
 * Marker interface for injection modules; it declares no members.
 */
public interface Component {
}
