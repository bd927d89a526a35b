/*
 * Ad states a controller is built with; Exit is the only value.
 */
package jp.valmedex.dialog;

public enum AdState { Exit }
