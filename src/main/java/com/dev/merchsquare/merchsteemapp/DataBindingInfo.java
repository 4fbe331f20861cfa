/*
 * An empty class with no fields or methods, so it holds no state and runs no code.
 */
package com.dev.merchsquare.merchsteemapp;

public class DataBindingInfo {
}
