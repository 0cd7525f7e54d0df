package com.dalnenia.notepad.ZCommon.model;

/**
 * The Gson target of ErrorHandlingUtility.parseError. No code reads a member of it.
 */
public class ErrorModel {
}
