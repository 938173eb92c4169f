/*
 * Holds one FirstItem and one SecondItem in final fields fixed at construction.
 */
package unnamed;

public final class PairHolder {
    public final FirstItem first;
    public final SecondItem second;

    public PairHolder(FirstItem first, SecondItem second) {
        this.first = first;
        this.second = second;
    }
}
