/*
 * Represents an HTTP method by its name alone, with equality, hashing and printing all based on
 * that name, so a freshly built HttpMethod("GET") equals the shared GET constant.
 */
package unnamed

public class HttpMethod(public val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    public companion object {
        public val GET: HttpMethod = HttpMethod("GET")
        public val POST: HttpMethod = HttpMethod("POST")
        public val HEAD: HttpMethod = HttpMethod("HEAD")
        public val OPTIONS: HttpMethod = HttpMethod("OPTIONS")

        /**
         * Lists seven methods; PUT, PATCH and DELETE exist only inside this list, not as separate
         * constants.
         */
        public val DefaultMethods: List<HttpMethod> = listOf(
                GET,
                POST,
                HttpMethod("PUT"),
                HttpMethod("PATCH"),
                HttpMethod("DELETE"),
                HEAD,
                OPTIONS
        )
    }
}
