package unnamed;

// marker interface
public interface EmptyMarker {
}
