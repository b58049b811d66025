/*
 * Holds a list of QrObject codes and an int total as plain mutable fields. The list starts null
 * and the total starts at 0. Nothing checks that total matches the list size.
 */
package com.torvato.biustakurumsal.api.qrlist;

import com.torvato.biustakurumsal.api.qrcode.QrObject;

import java.util.ArrayList;

public class QrListData {


    private ArrayList<QrObject> codes;
    private int total;

    public ArrayList<QrObject> getCodes(){
        return this.codes;
    }
    public int getTotal(){
        return this.total;
    }
    public void setCodes(ArrayList<QrObject> codes){
        this.codes = codes;
    }
    public void setTotal(int total){
        this.total = total;
    }

}
