package unnamed

data class TransId(val value: String) : PayloadListener {
    override fun onPayload(p: LinkedHashMap<Any?, Any?>) {
        // Overwrites any existing "transId" entry in the payload map.
        p["transId"] = value
    }
}
