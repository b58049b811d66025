package com.torvato.biustakurumsal.api.contact;

/**
 * Has no fields, so nothing from the response payload is kept.
 */
public class ContactResponseData {
}
