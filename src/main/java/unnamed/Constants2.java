package unnamed;

public abstract class Constants2 {
   /**
    * Assigned in the static block, so it is not a compile-time constant and reading it initialises
    * this class.
    */
   public static final int CODE_SUCCESS;

   static {
      CODE_SUCCESS = 0;
      // Reading the default policy initialises PolicyHolder along with this class.
      EqualityPolicies policy = PolicyHolder.defaultPolicy;
   }
}
