package unnamed

data class TransId(val value: String) : PayloadListener {
    override fun onPayload(p: LinkedHashMap<String, String>) {
        // Overwrites any existing "transId" entry in the payload map.
        p["transId"] = value
    }
}
