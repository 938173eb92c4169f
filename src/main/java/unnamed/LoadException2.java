package unnamed;

public final class LoadException2 extends Exception {
    public LoadException2(String str) {
        super(str);
    }
}
