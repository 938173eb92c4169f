/*
 * Names five stages of an ad's life, from load request through showing to destruction.
 */
package unnamed;

public enum AdLoadStage {

  LOAD_REQUEST,

  LOAD_SUCCESS,

  SHOW_SUCCESS,

  SHOW_FAIL,

  DESTROYED,
}
