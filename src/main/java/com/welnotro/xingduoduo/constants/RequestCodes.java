package com.welnotro.xingduoduo.constants;

/**
 * Request and result codes shared by the health screens.
 */
public class RequestCodes {

    /**
     * Result code of a doctor picked on DoctorDetailActivity. FragmentDoctors receives the same
     * code as RESULT_VIP_DEPARTMENT_LIST_DIRECT_FINISH and passes 10010 up again.
     */
    public static final int SELECT_DOCTOR_RESULT = 10010;

    public static final int RESULT_VIP_DEPARTMENT_LIST_DIRECT_FINISH = 10010;

    /** PhoneDetailActivity → PatientChangeTimeActivity, answered with RESULT_OK and "time". */
    public static final int CHANGE_TIME = 10070;

    /** FragmentDoctorVisitTime → DoctorCalendarActivity, answered with RESULT_OK and "date". */
    public static final int REQUEST_DOCTOR_CALENDAR = 10060;
}
