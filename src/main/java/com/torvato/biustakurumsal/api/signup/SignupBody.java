package com.torvato.biustakurumsal.api.signup;

/**
 * Body of the signup call, which nothing calls; it has no fields.
 */
public class SignupBody {
}
