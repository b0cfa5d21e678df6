/*
 * Part of the server stand-in (see StubServer): registers every area's apis.
 */
package hospital.server;

class Registry {

    static void registerAll(StubServer s) {
        HomeApis.register(s);
        ArticleApis.register(s);
        UserApis.register(s);
        RegisterApis.register(s);
        ReportApis.register(s);
        HealthApis.register(s);
        DoctorApis.register(s);
        HospitalApis.register(s);
        SymptomApis.register(s);
    }
}
