/*
 * Carries no fields; only an empty public constructor is defined.
 */
package com.torvato.biustakurumsal.api.demandcomplete;

public class DemandCompleteResponseData {
    public DemandCompleteResponseData(){
    }
}
