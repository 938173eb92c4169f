/*
 * Declares one method that builds a result from a request, its context and a long token.
 */
package unnamed;

public interface ResultFactory {
    RequestResult create(Request request, RequestContext requestContext, long cancelToken);
}
