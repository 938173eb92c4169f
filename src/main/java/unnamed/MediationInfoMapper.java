/*
 * Turns the Unity Ads MediationInfo into the gateway protobuf message. It maps the provider name
 * to a NetworkType through NetworkMapper, and then fills the message through its builder.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;

public final class MediationInfoMapper {
    public final NetworkMapper networkMapper;

    public MediationInfoMapper(NetworkMapper networkMapper) {
        this.networkMapper = networkMapper;
    }

    public final quasavel.v1.WpDZwyBT1RVOgLI toProto(MediationInfo mediationInfo) {
        String providerName = mediationInfo.getName();
        NetworkType networkType = NetworkMapper.toMediationProvider(providerName);
        // Each static setter below changes builder.instance directly. copyOnWrite is called before
        // each one so that the builder holds its own copy to change before the setter runs.
        AbstractBuilder builder = quasavel.v1.WpDZwyBT1RVOgLI.oMaBpI1axRb3SyCDZ3uomJvQ();
        builder.copyOnWrite();
        quasavel.v1.WpDZwyBT1RVOgLI.Gk2EdeLYnGxutyGry((quasavel.v1.WpDZwyBT1RVOgLI) builder.instance, networkType);
        // The raw provider name is stored only when it maps to the custom provider type; names
        // that are recognised are carried by the type alone.
        if (networkType == NetworkType.MEDIATION_PROVIDER_CUSTOM) {
            String name = mediationInfo.getName();
            builder.copyOnWrite();
            quasavel.v1.WpDZwyBT1RVOgLI.wkvf4uNdR3XuX810IN7((quasavel.v1.WpDZwyBT1RVOgLI) builder.instance, name);
        }
        // The version and the adapter version are always set, whatever the provider type.
        String version = mediationInfo.getVersion();
        builder.copyOnWrite();
        quasavel.v1.WpDZwyBT1RVOgLI.rXYOHmvG8jzNA((quasavel.v1.WpDZwyBT1RVOgLI) builder.instance, version);
        String adapterVersion = mediationInfo.getAdapterVersion();
        builder.copyOnWrite();
        quasavel.v1.WpDZwyBT1RVOgLI.RibJOmfXZOv1zDUST1rH54YoLW((quasavel.v1.WpDZwyBT1RVOgLI) builder.instance, adapterVersion);
        BuilderParent builderParentBuild = builder.build();
        return (quasavel.v1.WpDZwyBT1RVOgLI) builderParentBuild;
    }
}
