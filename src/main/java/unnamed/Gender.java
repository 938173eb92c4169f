/*
 * Three gender options, each carrying a label string fixed at construction.
 */
package unnamed;

public enum Gender {
    Female(""),
    Male(""),
    Omitted("");

    public final String label;

    Gender(String label) {
        this.label = label;
    }
}
