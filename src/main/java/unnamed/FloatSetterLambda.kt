package unnamed

internal object FloatSetterLambda : (ProgressSetting, Float) -> Unit {
    override fun invoke(settingState: ProgressSetting, value: Float) {
        settingState.value = value
        // dirty is set before onValueChanged runs, so the callback already sees the flag.
        settingState.dirty = true
        settingState.onValueChanged()
    }
}
