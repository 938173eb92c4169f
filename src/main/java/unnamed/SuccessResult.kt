/*
 * Wraps an AdWrapper as a success outcome, and its equality, hash code and string form all come
 * from adObject.
 */
package unnamed

class SuccessResult(adObject: AdWrapper) : ResultBase() {
  override fun equals(other: Any?): Boolean {
    return this === other || other is SuccessResult && this.adObject == other.adObject
  }

  override fun hashCode(): Int {
    return this.adObject.hashCode()
  }

  override fun toString(): String {

    return "Success(adObject=${this.adObject})"

  }

  val adObject: AdWrapper = adObject


}
