/*
 * Plain holder for six values with matching getters and setters and no validation or conversion,
 * with the same fields and accessors as UpdateBean.
 */
package com.priravio.app.core.bean;

public class Version {

    private int vscode;
    private String vsname;
    private String src;
    private String info;
    private String ltime;
    private int forcea;

    public int getForcea() {
        return forcea;
    }

    public String getInfo() {
        return info;
    }

    public String getLtime() {
        return ltime;
    }

    public String getSrc() {
        return src;
    }

    public int getVscode() {
        return vscode;
    }

    public String getVsname() {
        return vsname;
    }

    public void setForcea(int forcea) {
        this.forcea = forcea;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setVscode(int vscode) {
        this.vscode = vscode;
    }

    /**
     * The parameter named Version hides this class's own name inside the method, so the assignment
     * stores the String argument.
     */
    public void setVsname(String Version) {
        this.vsname = Version;
    }
}
