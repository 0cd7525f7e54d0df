/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.dalnenia.notepad.ZCommon.endpoint;

public interface Endpoints {

}
