/*
 * Holds one set of connection settings as plain strings: an address, access token and SID for one
 * side, and an address, test run, token and SID for the nv-prefixed side, plus an nd test run. The
 * constructor fills every field except ndTestrun, which stays null until setNdTestrun is called.
 * Every field can be changed later through its setter.
 */
package Cav.ML.Utility;

public class MachineConfig {
    /**
     * Set from the constructor's machineIp argument. The fields are package-private, so classes in
     * Cav.ML.Utility can read and write them without the accessors.
     */
    String ndIp;
    String chkgraphApiAccessToken;
    String chkgraphApiSID;

    String nvip;
    String nvTestrun;
    String nvChkgraphApiAccessToken;
    String nvChkgraphApiSID;
    String ndTestrun;

    public String getNdIp() {
        return ndIp;
    }

    public void setNdIp(String ndIp) {
        this.ndIp = ndIp;
    }

    public String getChkgraphApiAccessToken() {
        return chkgraphApiAccessToken;
    }

    public void setChkgraphApiAccessToken(String chkgraphApiAccessToken) {
        this.chkgraphApiAccessToken = chkgraphApiAccessToken;
    }

    public String getChkgraphApiSID() {
        return chkgraphApiSID;
    }

    public void setChkgraphApiSID(String chkgraphApiSID) {
        this.chkgraphApiSID = chkgraphApiSID;
    }

    public String getNvip() {
        return nvip;
    }

    public void setNvip(String nvip) {
        this.nvip = nvip;
    }

    public String getNvTestrun() {
        return nvTestrun;
    }

    public void setNvTestrun(String nvTestrun) {
        this.nvTestrun = nvTestrun;
    }

    public String getNvChkgraphApiAccessToken() {
        return nvChkgraphApiAccessToken;
    }

    public void setNvChkgraphApiAccessToken(String nvChkgraphApiAccessToken) {
        this.nvChkgraphApiAccessToken = nvChkgraphApiAccessToken;
    }

    public String getNvChkgraphApiSID() {
        return nvChkgraphApiSID;
    }

    public void setNvChkgraphApiSID(String nvChkgraphApiSID) {
        this.nvChkgraphApiSID = nvChkgraphApiSID;
    }

    public String getNdTestrun() {
        return ndTestrun;
    }

    public void setNdTestrun(String ndTestrun) {
        this.ndTestrun = ndTestrun;
    }

    /**
     * Arguments map in order to ndIp, chkgraphApiAccessToken, chkgraphApiSID, nvip, nvTestrun,
     * nvChkgraphApiAccessToken and nvChkgraphApiSID. There is no parameter for ndTestrun.
     */
    public MachineConfig(String machineIp, String chkgraphApiAccessToken, String chkgraphApiSID, String nvip, String nvTestrun, String nvChkgraphApiAccessToken, String nvChkgraphApiSID) {
        this.ndIp = machineIp;
        this.chkgraphApiAccessToken = chkgraphApiAccessToken;
        this.chkgraphApiSID = chkgraphApiSID;
        this.nvip = nvip;
        this.nvTestrun = nvTestrun;
        this.nvChkgraphApiAccessToken = nvChkgraphApiAccessToken;
        this.nvChkgraphApiSID = nvChkgraphApiSID;
    }

}
