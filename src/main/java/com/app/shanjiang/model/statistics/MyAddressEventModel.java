/*
 * Declares no fields or methods, so it serves only as a type name.
 */
package com.app.shanjiang.model.statistics;

public class MyAddressEventModel {
}
