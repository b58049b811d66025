/*
 * Groups the enums used across the app. ErrorMessages maps numeric error codes to constants
 * through a lookup table filled once when the enum loads. The other value enums pair a display
 * label with an int code. BuildingStatus, JobType and BuildingType also turn a possibly null code
 * back into a constant, falling back to a default. DateType, FlatType, BathJobType, MontageType,
 * BrandType and AreaType only go from constant to code and label.
 */
package com.torvato.biustakurumsal.model;

import java.util.HashMap;
import java.util.Map;

public class EnumClass {

    /**
     * Each constant carries an int code, and no two constants share one, so the lookup table ends
     * up with one entry per constant.
     */
    public enum ErrorMessages {
        MISSING_EMAIL_PASSWORD(100), //Eksik eposta ve şifre
        MISSING_EMAIL(101), //Eksik eposta
        MISSING_PASSWORD(102), //Eksik şifre
        EMAIL_WRONG(103), //EPosta hatalı
        PHONE_NOT_REGISTERED(105), //Telefon numarası kayıtlı değil
        EMAIL_IS_REGISTERED(106), //email kayıtlı
        EMAIL_IS_REGISTERED_CANNOT_SET(107), //email kayıtlı başka biri bu emaili kullanamaz
        PASSWORD_IS_WRONG(108), //Şifre yanlış
        FORGOT_PASSWORD_EMAIL(109),
        PASSWORD_IS_NOT_VALID(110), //Şifre geçerli değil
        PASSWORDS_MUST_MATCH(111), //Şifreler eşleşmiyor
        GEOCODING(199), //geocoding ile ilgili bir problem yaşandı
        TOKEN_IS_NOT_VALID(401), //token geçerli değil
        RATE_LIMIT_EXCEEDED(429), //çok fazla istek atıldı
        SOMETHING_WENT_WRONG(500), //Sunucu hatası. server error
        INTERNET_CONNECTION(1), //İnternet yok hatası
        OTHER(505); //diğer hatalar


        /**
         * Raw map keyed by the boxed int code; if two constants had the same code, the later one
         * would overwrite the earlier.
         */
        private static Map map = new HashMap<>();

        static {
            // Runs after all constants and the map exist, so values() is complete here; each code
            // is autoboxed to an Integer key.
            for (ErrorMessages errorMessages : values()) {
                map.put(errorMessages.value, errorMessages);
            }
        }

        private int value;

        ErrorMessages(int value) {
            this.value = value;
        }

        /**
         * Overloads the built-in valueOf(String) with an int lookup. Unknown codes return null
         * rather than throwing: valueOf(500) gives SOMETHING_WENT_WRONG, while valueOf(104) gives
         * null, so callers must check the result.
         */
        public static ErrorMessages valueOf(int errorCode) {
            return (ErrorMessages) map.get(errorCode);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Plain constants with no code or label; name() gives the exact identifier text.
     */
    public enum Notifications {
        CraftsmanNewDemand,
        CraftsmanDemandStarted,
        CraftsmanDemandCanceled
    }

    /**
     * Pairs a label with a code; toString returns the label and getValue returns the code.
     */
    public enum BuildingStatus {
        yeni("Yeni", 1),
        tadilat("Tadilat", 2);

        private final int code;
        private String jobStatusStr;

        BuildingStatus(String jobStatusStr, int code) {
            this.code = code;
            this.jobStatusStr = jobStatusStr;
        }

        /**
         * Null and unknown codes both fall back to yeni: 2 gives tadilat, while 7 or null gives
         * yeni.
         */
        public static BuildingStatus fromInteger(Integer code) {
            if (code == null) return yeni;
            switch (code) {
                case 1:
                    return yeni;
                case 2:
                    return tadilat;
            }
            return yeni;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.jobStatusStr;
        }
    }

    /**
     * Codes run 0 to 5 in declaration order; there is no reverse lookup, so turning a code back
     * into a constant needs values() or similar.
     */
    public enum DateType {
        justLooking("Fiyat araştırıyor", 0),
        thisWeek("1 Hafta içinde", 1),
        nextWeek("Gelecek hafta", 2),
        thisMonth("1 ay içinde", 3),
        nextMonth("Gelecek ay", 4),
        later("Daha sonra", 5);

        private final int code;
        private String dateString;

        DateType(String dateString, int code) {
            this.code = code;
            this.dateString = dateString;
        }

        public int getValue() {
            return this.code;
        }


        @Override
        public String toString() {
            return this.dateString;
        }
    }

    public enum JobType {
        painting("Boya Badana Ustası", 0),
        seramic("Seramik Ustası", 1),
        water("Su Yalıtım Ustası", 2),
        thermal("Isı Yalıtım Ustası", 3),
        bath("Banyo Ustası", 4);

        private final int code;
        private String jobType;

        JobType(String jobType, int code) {
            this.code = code;
            this.jobType = jobType;
        }

        /**
         * Codes 0 to 4 map to their constants; null or any other value, such as 5 or -1, returns
         * painting.
         */
        public static JobType fromInteger(Integer code) {
            if (code == null) return painting;
            switch (code) {
                case 0:
                    return painting;
                case 1:
                    return seramic;
                case 2:
                    return water;
                case 3:
                    return thermal;
                case 4:
                    return bath;
            }
            return painting;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.jobType;
        }
    }

    public enum BuildingType {
        mustakil("Müstakil", 1),
        apartman("Apartman", 2),
        site("Site", 3),
        otel("Otel", 4),
        kamu("Kamu Binası", 5),
        diger("Diğer", 6);

        private final int code;
        private String type;

        BuildingType(String type, int code) {
            this.code = code;
            this.type = type;
        }

        /**
         * Codes start at 1: 1 gives mustakil and 6 gives diger, while 0, 7 or null fall back to
         * mustakil.
         */
        public static BuildingType fromInteger(Integer code) {
            if (code == null) return mustakil;
            switch (code) {
                case 1:
                    return mustakil;
                case 2:
                    return apartman;
                case 3:
                    return site;
                case 4:
                    return otel;
                case 5:
                    return kamu;
                case 6:
                    return diger;
            }
            return mustakil;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }

    /**
     * Every label ends with a comma, and toString returns it unchanged, so the comma is part of
     * the text a caller receives. seramic uses -1, outside the 0 to 5 range of the others.
     */
    public enum FlatType {
        singleRoom("1 oda,", 0),
        onePlusOne("1+1,", 1),
        twoPlusOne("2+1,", 2),
        threePlusOne("3+1,", 3),
        fourPlusOne("4+1,", 4),
        other("Daha Büyük,", 5),
        seramic("seramik,", -1);

        private final int code;
        private String flatType;

        FlatType(String flatType, int code) {
            this.code = code;
            this.flatType = flatType;
        }

        public int getValue() {
            return this.code;
        }


        @Override
        public String toString() {
            return this.flatType;
        }
    }

    /**
     * Follows the same pattern of labels with a trailing comma, with codes 0 to 5 and no lookup
     * from code back to constant.
     */
    public enum BathJobType {
        one("Armatür,", 0),
        two("Banyo Mobilyası,", 1),
        three("Klozet,", 2),
        four("Lavabo,", 3),
        five("Banyo Aksesuarları,", 4),
        six("Tıkanıklık Açma, Kaçak Tespit,", 5);

        private final int code;
        private String bathJobTypeStr;

        BathJobType(String bathJobTypeStr, int code) {
            this.code = code;
            this.bathJobTypeStr = bathJobTypeStr;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.bathJobTypeStr;
        }
    }


    /**
     * Two constants, codes 0 and 1, with labels ending in a comma.
     */
    public enum MontageType {
        one("Montaj + Demontaj,", 0),
        two("Sadece Montaj,", 1);

        private final int code;
        private String montageTypeStr;

        MontageType(String montageTypeStr, int code) {
            this.code = code;
            this.montageTypeStr = montageTypeStr;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.montageTypeStr;
        }
    }

    /**
     * Two constants, codes 0 and 1; toString returns the label including its trailing comma.
     */
    public enum BrandType {
        one("Ürün KALE Marka,", 0),
        two("Farklı Marka,", 1);

        private final int code;
        private String brandTypeStr;

        BrandType(String brandTypeStr, int code) {
            this.code = code;
            this.brandTypeStr = brandTypeStr;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.brandTypeStr;
        }
    }

    /**
     * Codes 0 to 5; the label text contains slashes and a trailing comma, and toString returns it
     * unchanged.
     */
    public enum AreaType {
        one("Temel / Temel Perde,", 0),
        two("Banyo / WC / Mutfak,", 1),
        three("Balkon / Teras,", 2),
        four("Çatı,", 3),
        five("Havuz / Su Deposu,", 4),
        six("Otopark,", 5);

        private final int code;
        private String areaTypeStr;

        AreaType(String areaTypeStr, int code) {
            this.code = code;
            this.areaTypeStr = areaTypeStr;
        }

        public int getValue() {
            return this.code;
        }

        @Override
        public String toString() {
            return this.areaTypeStr;
        }
    }
}
