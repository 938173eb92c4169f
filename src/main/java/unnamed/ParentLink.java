package unnamed;

public interface ParentLink extends Disposable {
    boolean childCancelled(Throwable cause);

    EventListener2 getParent();
}
