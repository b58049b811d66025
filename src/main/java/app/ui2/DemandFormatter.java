/*
 * Builds a one-line, comma-separated summary of a demand from DemandListResponseData for display.
 * It starts with the area, then adds only the fields that belong to the demand's job type, and
 * finally appends the three "included" flags. Each job-type branch maps numeric codes to EnumClass
 * constants through switches, and a code no case matches adds nothing. Most pieces start with a
 * space and end with a comma, so a single trailing comma is trimmed before the string is returned,
 * and an empty string comes back when nothing applies.
 */
package app.ui2;

import com.torvato.biustakurumsal.api.demandlist.DemandListResponseData;
import com.torvato.biustakurumsal.model.EnumClass;

public final class DemandFormatter {

    public static final String formatDemandDetails(DemandListResponseData data){
        String demand = "";
        int buildingType;
        int buildingStatus;
        // The area is added only when it is nonzero, so 120 yields "120 m²," while 0 adds nothing
        // at all.
        demand +=(data.getArea()!=0)?data.getArea()+" m²,":"";
        // Job types 0 and 1 share the flat-type mapping. The job-type blocks are separate ifs, but
        // they test different values, so at most one of them runs per call.
        if(data.getJobType()==0||data.getJobType()==1){
            switch (data.getFlatType()){
                case 0:
                    demand +=" "+EnumClass.FlatType.singleRoom;
                    break;
                case 1:
                    demand +=" "+EnumClass.FlatType.onePlusOne;
                    break;
                case 2:
                    demand +=" "+EnumClass.FlatType.twoPlusOne;
                    break;
                case 3:
                    demand += " "+EnumClass.FlatType.threePlusOne;
                    break;
                case 4:
                    demand += " "+EnumClass.FlatType.fourPlusOne;
                    break;
                case 5:
                    demand += " "+EnumClass.FlatType.other;
                    break;

            }

        }
        if(data.getJobType()==2){

            // A null area type becomes 0, which no case matches, so a missing value adds nothing
            // instead of failing in the switch.
            int areaType = data.getAreaType()!=null?data.getAreaType():0;

            switch (areaType){


                case 1:
                demand +=" "+EnumClass.AreaType.one;
                break;
                case 2:
                    demand +=" "+ EnumClass.AreaType.two;
                    break;
                case 3:
                    demand +=" "+ EnumClass.AreaType.three;
                    break;
                case 4:
                    demand +=" "+ EnumClass.AreaType.four;
                    break;
                    case 5:
                    demand +=" "+ EnumClass.AreaType.five;
                    break;
                case 6:
                    demand +=" "+ EnumClass.AreaType.six;
                    break;
            }
        }
        // For job type 3 the separator " ," is added only when the building-type code is positive.
        // Floor and apartment counts are then always written with whatever value they hold. For
        // example, type 2, 5 floors, 10 flats and status 1 give " <apartman> ,Kat:5,Daire:10,
        // <yeni>".
        if (data.getJobType()==3){
            buildingType = data.getBuildingType()!=null?data.getBuildingType():0;
            switch (buildingType){
                case 1:
                    demand +=" "+ EnumClass.BuildingType.mustakil;
                    break;
                    case 2:
                    demand +=" "+ EnumClass.BuildingType.apartman;
                    break;
                    case 3:
                    demand +=" "+ EnumClass.BuildingType.site;
                    break;
                case 4:
                    demand +=" "+ EnumClass.BuildingType.otel;
                    break;
                case 5:
                    demand +=" "+ EnumClass.BuildingType.kamu;
                    break;
                case 6:
                    demand +=" "+ EnumClass.BuildingType.diger;

            }
            if(buildingType>0){
                demand+= " ,";
            }
            demand +="Kat:"+data.getFloorCount()+",";
            demand +="Daire:"+data.getApartmentCount()+",";
            buildingStatus =data.getBuildingStatus()!=null?data.getBuildingStatus():0;
            switch (buildingStatus){
                case 1:
                    demand +=" "+EnumClass.BuildingStatus.yeni;
                    break;
                case 2:
                    demand +=" "+EnumClass.BuildingStatus.tadilat;
                    break;

            }



        }
        // For job type 4 the bath job type is followed by the montage sentence only when the flag
        // equals 1, then montage type 1 or 2. The brand text is added only for brand code 2.
        if(data.getJobType()==4){
            switch (data.getBathJobType()){
                case 1:
                    demand +=" "+EnumClass.BathJobType.one;
                    break;
                case 2:
                    demand +=" "+EnumClass.BathJobType.two;
                    break;
                    case 3:
                        demand +=" "+EnumClass.BathJobType.three;
                        break;
                    case 4:
                        demand +=" "+EnumClass.BathJobType.four;
                        break;
                    case 5:
                        demand +=" "+EnumClass.BathJobType.five;
                        break;
                    case 6:
                        demand +=" "+EnumClass.BathJobType.six;
                        break;

            }
                demand +=(data.getBathAccessoryMontage()==1)? " Yeni Ürün montajı yapılacak,":"";

                switch (data.getBathJobMontageType()){
                    case 1:
                        demand +=" "+EnumClass.MontageType.one;
                        break;
                    case 2:
                        demand +=" "+EnumClass.MontageType.two;
                        break;
                }
                if(data.getBathJobBrand()==2){
                    demand +=" "+EnumClass.BrandType.two;
                }





        }
        // Each true flag appends a phrase ending in a comma. The last of these usually becomes the
        // trailing comma that the next step removes.
        demand +=data.getPriceContainsMaterials()?" Malzeme Dahil,":"";
        demand +=data.getWithEffect()?" Efekt Dahil,":"";
        demand +=data.getWithCeilings()?" Tavan Dahil,":"";
        // Drop a trailing comma
        if(!demand.isEmpty() && demand.charAt(demand.length() - 1)==','){
            // Only one final comma is dropped. For example "120 m², Tavan Dahil," becomes "120 m²,
            // Tavan Dahil", while inner commas stay as they are.
            demand =demand.substring(0, demand.length() - 1);
        }


        return demand;

    }
}
