/*
 * Assembles a BidToken from device facts, screen metrics and client-collected signals through
 * nested builders. BidTokenFactory reads one device snapshot and one screen snapshot from its two
 * services per call, then fills one sub-message per signal group inside a single outer builder.
 * Optional values are copied only when non-null. Enum-like inputs are mapped to their token
 * counterparts, and an unrecognized value abandons the whole build with null rather than a partial
 * token. BidTokenConfig only decides whether total memory is included.
 */
package com.moloco.sdk.internal.services.bidtoken

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

import com.moloco.sdk.AdContentView
import com.moloco.sdk.AdvertisingInfo
import com.moloco.sdk.AppBundleInfo
import com.moloco.sdk.AppInstallInfo
import com.moloco.sdk.BatteryInfo
import com.moloco.sdk.BatteryStatus
import com.moloco.sdk.BidToken
import com.moloco.sdk.BooleanConfig
import com.moloco.sdk.ConnectionType
import com.moloco.sdk.Device
import com.moloco.sdk.DeviceRingerMode
import com.moloco.sdk.MediationInfo
import com.moloco.sdk.NetworkInfo
import com.moloco.sdk.Orientation
import com.moloco.sdk.PlayServicesInfo
import com.moloco.sdk.PlayServicesVersion
import com.moloco.sdk.RingerInfo
import com.moloco.sdk.SessionInfo
import com.moloco.sdk.SoundInfo
import com.moloco.sdk.TimeZoneInfo
import com.moloco.sdk.internal.services.AdvertisingIdPresent
import com.moloco.sdk.internal.services.CellularNetwork
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.LimitedAdTracking
import com.moloco.sdk.internal.services.NonCellularNetwork
import com.moloco.sdk.internal.services.RingerMode
import com.moloco.sdk.internal.services.ScreenInfoService
import com.moloco.sdk.internal.services.ScreenOrientation
import com.moloco.sdk.internal.services.bidtoken.providers.ClientSignals

import java.util.Date
import java.util.TimeZone

import unnamed.Assertions2

/**
 * Holds no mutable state. environment supplies device facts and the Context used for the sensor
 * lookup, and appInfo supplies screen metrics, so each call reflects whatever those services
 * report at that moment.
 */
class BidTokenFactory(
    val environment: DeviceInfoService,
    val appInfo: ScreenInfoService,
) {
    /**
     * Returns null when a network type, advertising-id state, orientation or ringer mode falls
     * outside the handled cases. Otherwise it returns a built token in which absent optional
     * signals leave their fields unset.
     */
    fun createBidToken(
        signals: ClientSignals,
        options: BidTokenConfig,
    ): BidToken? {
        // Both snapshots are taken once up front, so every Device field in one token comes from
        // the same reads.
        val deviceInfo = environment.deviceInfo()
        val screen = appInfo.screenInfo()
        val ringer = signals.ringer
        val deviceState = signals.deviceState
        val battery = signals.battery
        val mediation = signals.mediation
        val sound = signals.sound
        val network = signals.network
        val privacy = signals.privacySettings
        val playServices = signals.playServices

        // Each `return null` inside these apply lambdas is a non-local return from createBidToken,
        // which is allowed because apply is inline. The outer builder is then discarded and no
        // token is built.
        val bidToken = BidToken.newBuilder().apply {
            setBooleanConfig(
                BooleanConfig.newBuilder().apply {
                    setEnabled(signals.configEnabled)
                }.build(),
            )
            setSessionInfo(
                SessionInfo.newBuilder().apply {
                    // Start time and duration are widened with toLong. A null leaves the field
                    // unset rather than writing zero.
                    signals.session.active?.let { setActive(it) }
                    signals.session.startTime?.let { setStartTime(it.toLong()) }
                    signals.session.duration?.let { setDuration(it.toLong()) }
                }.build(),
            )
            setAppInstallInfo(
                AppInstallInfo.newBuilder().apply {
                    signals.install.timestamp?.let { setInstallTimestamp(it.toLong()) }
                }.build(),
            )
            setNetworkInfo(
                NetworkInfo.newBuilder().apply {
                    network.mobileCountryCode?.let { setMobileCountryCode(it) }
                    network.mobileNetworkCode?.let { setMobileNetworkCode(it.toInt()) }
                    network.isRoaming?.let { setRoaming(it) }
                    // CellularNetwork is matched by type, so any cellular value maps to CELLULAR.
                    // The non-cellular cases are matched by exact constant.
                    network.networkType?.let {
                        setConnectionType(
                            when (it) {
                                is CellularNetwork -> ConnectionType.CELLULAR
                                NonCellularNetwork.NO_NETWORK -> ConnectionType.NO_NETWORK
                                NonCellularNetwork.WIFI -> ConnectionType.WIFI
                                else -> {
                                    // Reaching here means a network type that none of the branches
                                    // cover, and the call then ends with null.
                                    Assertions2.unmatchedBranch()
                                    return null
                                }
                            },
                        )
                    }
                }.build(),
            )
            setBatteryInfo(
                BatteryInfo.newBuilder().apply {
                    battery.level?.let { setLevel(it.toInt()) }
                    // Example: a raw status of 2 becomes CHARGING, while 1 or any value outside 2
                    // to 5 falls to UNKNOWN instead of failing.
                    battery.status?.let {
                        // BatteryManager status codes
                        setStatus(
                            when (it.toInt()) {
                                2 -> BatteryStatus.CHARGING
                                3 -> BatteryStatus.DISCHARGING
                                4 -> BatteryStatus.NOT_CHARGING
                                5 -> BatteryStatus.FULL
                                else -> BatteryStatus.UNKNOWN
                            },
                        )
                    }
                    battery.lowPowerMode?.let { setLowPowerMode(it) }
                }.build(),
            )

            // Advertising id, or only the limit-ad-tracking flag when the id is not available
            setAdvertisingInfo(
                AdvertisingInfo.newBuilder().apply {
                    // A present id sets limit-ad-tracking to false alongside the id. The limited
                    // state sets it to true and leaves the id unset. Any other state makes the
                    // method return null.
                    when (val lmt = signals.advertisingId) {
                        is AdvertisingIdPresent -> {
                            setLimitAdTracking(false)
                            setAdvertisingId(lmt.id)
                        }
                        LimitedAdTracking -> {
                            setLimitAdTracking(true)
                        }
                        else -> {
                            Assertions2.unmatchedBranch()
                            return null
                        }
                    }
                }.build(),
            )

            // Privacy/Regulation info
            setAdContentView(
                AdContentView.newBuilder().apply {
                    privacy.isAgeRestrictedUser()?.let { setAgeRestrictedUser(it) }
                    privacy.isUserConsent()?.let { setUserConsent(it) }
                    privacy.isDoNotSell()?.let { setDoNotSell(it) }
                    privacy.getTCFConsent()?.let { setTcfConsent(it) }
                    // Unlike the other privacy fields, US privacy is set unconditionally with
                    // whatever getUsPrivacy returns.
                    setUsPrivacy(privacy.getUsPrivacy())
                }.build(),
            )

            // Device info
            setDevice(
                Device.newBuilder().apply {
                    setManufacturer(deviceInfo.manufacturer)
                    // The OS version comes from Build.VERSION.RELEASE of the running device rather
                    // than from the deviceInfo snapshot.
                    val osVersion = Build.VERSION.RELEASE
                    setOsVersion(osVersion)
                    setModel(deviceInfo.model)
                    setHardwareVersion(deviceInfo.hardwareVersion)
                    setOs(deviceInfo.os)
                    setOsBuild(deviceInfo.osBuild)
                    setDeviceType(if (deviceInfo.isTablet) 5 else 1)
                    applyDefaults()
                    // Time zone offset in minutes
                    setTimeZone(
                        TimeZoneInfo.newBuilder().apply {
                            // getOffset at the current instant includes any daylight-saving shift.
                            // Dividing milliseconds by 60,000 gives minutes: UTC+5:30 is
                            // 19,800,000 ms, which becomes 330.
                            setUtcOffsetMinutes(TimeZone.getDefault().getOffset(Date().time) / 60_000)
                        }.build(),
                    )
                    setScreenWidth(screen.screenWidth)
                    setScreenHeight(screen.screenHeight)
                    setScreenDensity(screen.density)
                    setScreenDpi(screen.dpi)
                    applyScreenDefaults()
                    // Total memory is sent only when the config asks for it. The megabyte figure
                    // is multiplied by one million, a decimal factor rather than 1,048,576.
                    if (options.includeTotalMemory) {
                        setTotalMemory(deviceInfo.totalMemoryMb * 1_000_000)
                    }

                    // A null orientation leaves the field unset, while an unmapped value ends the
                    // call with null.
                    deviceState.orientation?.let {
                        setOrientation(
                            when (it) {
                                ScreenOrientation.UNKNOWN -> Orientation.UNKNOWN
                                ScreenOrientation.PORTRAIT -> Orientation.PORTRAIT
                                ScreenOrientation.LANDSCAPE -> Orientation.LANDSCAPE
                                else -> {
                                    Assertions2.unmatchedBranch()
                                    return null
                                }
                            },
                        )
                    }

                    (
                        try {
                            // Any exception here, including a failed cast of the system service,
                            // makes the whole expression null. hasGyroscope is then left unset
                            // instead of being reported as false.
                            val sensorManager = environment.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                            // True only when the device reports a default gyroscope sensor.
                            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
                        } catch (e: Exception) {
                            null
                        }
                    )?.let { setHasGyroscope(it) }

                    deviceState.localeLanguage?.let { setLocaleLanguage(it) }
                    deviceState.localeCountry?.let { setLocaleCountry(it) }

                    setScreenWidthDp(screen.screenWidthDp)

                    setScreenHeightDp(screen.screenHeightDp)

                    setCarrier(deviceInfo.carrier)
                    setApiLevel(deviceInfo.apiLevel)
                }.build(),
            )

            // Ringer mode
            setRingerInfo(
                RingerInfo.newBuilder().apply {
                    // A null ringer mode leaves the field unset, while a value outside SILENT,
                    // VIBRATE and NORMAL ends the call with null.
                    ringer.ringerMode?.let {
                        setRingerMode(
                            when (it) {
                                RingerMode.SILENT -> DeviceRingerMode.SILENT
                                RingerMode.VIBRATE -> DeviceRingerMode.VIBRATE
                                RingerMode.NORMAL -> DeviceRingerMode.NORMAL
                                else -> {
                                    Assertions2.unmatchedBranch()
                                    return null
                                }
                            },
                        )
                    }
                    // The ringer level is narrowed with toInt before being stored.
                    ringer.level?.let { setLevel(it.toInt()) }
                }.build(),
            )

            // Sound volume
            setSoundInfo(
                SoundInfo.newBuilder().apply {
                    // Each sound field is copied only when present, and volume is converted with
                    // toFloat.
                    sound.volume?.let { setVolume(it.toFloat()) }
                    sound.muted?.let { setMuted(it) }
                    sound.headphonesConnected?.let { setHeadphonesConnected(it) }
                    sound.bluetoothConnected?.let { setBluetoothConnected(it) }
                }.build(),
            )

            // Google play services info
            if (playServices.packageName.isNotEmpty()) {
                // The play services block, including its nested version message, is attached only
                // when the package name is non-empty. An empty name leaves PlayServicesInfo unset
                // altogether.
                setPlayServicesInfo(
                    PlayServicesInfo.newBuilder().apply {
                        setPackageName(playServices.packageName)
                        setVersionName(playServices.versionName)
                        setVersionCode(playServices.versionCode)
                        setVersion(
                            PlayServicesVersion.newBuilder().apply {
                                setMajor(playServices.major)
                                setMinor(playServices.minor)
                                setPatch(playServices.patch)
                                setBuildNumber(playServices.buildNumber)
                                setRevision(playServices.revision)
                            }.build(),
                        )
                    }.build(),
                )
            }

            // Mediation info
            if (mediation.name.isNotEmpty()) {
                // Mediation info is attached only when the name is non-empty. Version and adapter
                // version are then copied as they are, even if empty.
                setMediationInfo(
                    MediationInfo.newBuilder().apply {
                        setName(mediation.name)
                        setVersion(mediation.version)
                        setAdapterVersion(mediation.adapterVersion)
                    }.build(),
                )
            }

            // Application bundle
            signals.app.bundle?.takeIf { it.isNotBlank() }?.let { bundle ->
                setAppBundleInfo(
                    AppBundleInfo.newBuilder().apply {
                        // The enclosing chain skips null, empty and whitespace-only bundles, so
                        // only a bundle with visible characters is written.
                        setBundle(bundle)
                    }.build(),
                )
            }
        }.build()

        // Reached only when every mapped enum matched one of its branches.
        return bidToken
    }
}
