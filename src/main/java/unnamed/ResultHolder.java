package unnamed;

/**
 * Holds a text and its arguments.
 */
public final class ResultHolder {
  public final String text;

    public final Object[] args;

  public ResultHolder(String text, Object[] args) {
      // A null args array throws NullPointerException; text may be null.
      args.getClass();
      this.text = text;
      this.args = args;
  }
}
