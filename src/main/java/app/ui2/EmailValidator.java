package app.ui2;

import android.util.Patterns;

/**
 * The whole string must match the pattern, and a null email throws instead of returning false.
 */
public class EmailValidator {

    /**
     * E-posta adresinin geçerli olup olmadığını kontrol eder.
     *
     * @param email Kontrol edilecek e-posta adresi
     * @return E-posta geçerliyse true, değilse false
     */
    public static boolean isValidEmail(String email) {
        // E-posta mail formatına doğru mu kontrol et
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
