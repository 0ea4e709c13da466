package hi;

// Marker type without members.
public interface Marker {}
