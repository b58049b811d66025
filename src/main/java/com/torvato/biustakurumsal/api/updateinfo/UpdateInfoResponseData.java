/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.torvato.biustakurumsal.api.updateinfo;

public class UpdateInfoResponseData {
}
