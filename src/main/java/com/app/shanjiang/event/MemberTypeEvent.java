/*
 * Holds four strings passed to the constructor as public fields, plus a public type field that the
 * constructor leaves at 0.
 */
package com.app.shanjiang.event;

public class MemberTypeEvent {
    public String memberType;
    public String yearType;
    public String price;
    public String explain;
    public int type;

    public MemberTypeEvent(String MemberType,String YearType,String money,String explain){
        this.memberType=MemberType;
        this.yearType=YearType;
        this.price=money;
        this.explain=explain;
    }
}
