/*
 * Translates values in both directions through two caller-supplied maps, and reports any value
 * without a mapping as a GeneralSecurityException instead of returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Converts between enum values and their proto counterparts in both directions.
 */
public final class EnumTypeConverter {
    public final Map enumToProto;
    public final Map protoToEnum;

    public EnumTypeConverter(Map enumToProto, Map protoToEnum) {
        this.enumToProto = enumToProto;
        this.protoToEnum = protoToEnum;
    }

    /**
     * A null from the map throws, whether the key is absent or mapped to null; any other value is
     * cast to Enum, so a non-Enum entry fails with ClassCastException.
     */
    public Enum convertToEnum(Object protoFormat) throws GeneralSecurityException {
        Enum enumFormat = (Enum) protoToEnum.get(protoFormat);
        if (enumFormat == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + protoFormat);
        }

        return enumFormat;
    }

    public Object convertToProto(ProtoEnum enumObject) throws GeneralSecurityException {
        Object protoFormat = enumToProto.get(enumObject);
        if (protoFormat == null) {
            throw new GeneralSecurityException(
                    "Unable to convert proto enum: " + Integer.toString(enumObject.number));
        }

        return protoFormat;
    }
}
