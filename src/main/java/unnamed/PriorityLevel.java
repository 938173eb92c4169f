/*
 * Set of named PriorityLevel constants, each a separate instance that passes its value to
 * LevelBase.
 */
package unnamed;

public final class PriorityLevel 
        extends LevelBase {

    /**
     * All nine constants pass the same value, 14. Anything that depends only on that argument
     * treats them alike, so telling them apart requires comparing references.
     */
    public static final PriorityLevel LOW = new PriorityLevel(
            14
    );
    public static final PriorityLevel MEDIUM = new PriorityLevel(
            14
    );
    public static final PriorityLevel HIGH = new PriorityLevel(
            14
    );
    public static final PriorityLevel CRITICAL = new PriorityLevel(
            14
    );
    public static final PriorityLevel NORMAL = new PriorityLevel(
            14
    );
    public static final PriorityLevel URGENT = new PriorityLevel(
            14
    );
    public static final PriorityLevel BACKGROUND = new PriorityLevel(
            14
    );
    public static final PriorityLevel IDLE = new PriorityLevel(
            14
    );
    public static final PriorityLevel DEFAULT_LEVEL = new PriorityLevel(
            14
    );
    
    public PriorityLevel(int priority) {
        super(priority);
    }
    
}
