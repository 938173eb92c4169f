package unnamed;

/**
 * Ad size settings whose size variant is derived from the position.
 */
public final class AdSizeConfig {
    public final AdFormat format;
    public final int position;
    public final Variant sizeType;
    public final int sizeValue;
    public final boolean flagA;
    public final boolean flagB;

    public AdSizeConfig(AdFormat format, int position, int sizeValue, boolean flagA, boolean flagB) {
        this.format = format;
        this.position = position;
        int typeIndex = position - 2;
        // Position 3 (typeIndex 1) gives FIXED, position 5 (typeIndex 3) gives ALTERNATE, and any
        // other position gives DEFAULT.
        sizeType = typeIndex == 1 ? Variant.FIXED : (typeIndex != 3 ? Variant.DEFAULT : Variant.ALTERNATE);
        this.sizeValue = sizeValue;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
