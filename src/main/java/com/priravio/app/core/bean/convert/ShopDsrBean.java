/*
 * Holds one set of display values (a title, a score, a level with its text and colors, a second
 * pair of level colors, and a type) as a Realm model object. Each public getter and setter passes
 * through a matching realmGet$ or realmSet$ accessor, and in this class those accessors just read
 * or write the plain field. A Realm-managed instance is a subclass implementing RealmObjectProxy
 * that can override those accessors. Callers should therefore use the getters and setters rather
 * than the fields, so the value comes from the right place.
 */
package com.priravio.app.core.bean.convert;

import io.realm.com_priravio_app_core_bean_convert_ShopDsrBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ShopDsrBean extends RealmObject implements com_priravio_app_core_bean_convert_ShopDsrBeanRealmProxyInterface {
    private String level;
    private String levelBackgroundColor;
    private String levelText;
    private String levelTextColor;
    /**
     * Kept as a String like every other field here, so any numeric use needs parsing by the
     * caller, and a null or non-numeric value must be handled there.
     */
    private String score;
    private String title;
    private String tmallLevelBackgroundColor;
    private String tmallLevelTextColor;
    private String type;

    /**
     * The context injection must run before anything touches a field; on a plain unmanaged
     * instance the check is false and all nine fields stay null.
     */
    public ShopDsrBean(){
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    /**
     * Reads through the accessor rather than the field, which lets a managed subclass supply the
     * stored value.
     */
    public String getLevel() {
        return realmGet$level();
    }

    public String getLevelBackgroundColor() {
        return realmGet$levelBackgroundColor();
    }

    public String getLevelText() {
        return realmGet$levelText();
    }

    public String getLevelTextColor() {
        return realmGet$levelTextColor();
    }

    public String getScore() {
        return realmGet$score();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTmallLevelBackgroundColor() {
        return realmGet$tmallLevelBackgroundColor();
    }

    public String getTmallLevelTextColor() {
        return realmGet$tmallLevelTextColor();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Writes go through realmSet$ for the same reason; on a managed instance Realm accepts such
     * writes only inside a write transaction.
     */
    public void setLevel(String level) {
        realmSet$level(level);
    }

    public void setLevelBackgroundColor(String levelBackgroundColor) {
        realmSet$levelBackgroundColor(levelBackgroundColor);
    }

    public void setLevelText(String levelText) {
        realmSet$levelText(levelText);
    }

    public void setLevelTextColor(String levelTextColor) {
        realmSet$levelTextColor(levelTextColor);
    }

    public void setScore(String score) {
        realmSet$score(score);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
        realmSet$tmallLevelBackgroundColor(tmallLevelBackgroundColor);
    }

    public void setTmallLevelTextColor(String tmallLevelTextColor) {
        realmSet$tmallLevelTextColor(tmallLevelTextColor);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * The accessors below are the base behaviour for unmanaged instances: each returns or stores
     * its field with no checks, so null is accepted and returned as is.
     */
    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$levelBackgroundColor() {
        return levelBackgroundColor;
    }

    @Override
    public String realmGet$levelText() {
        return levelText;
    }

    @Override
    public String realmGet$levelTextColor() {
        return levelTextColor;
    }

    @Override
    public String realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$tmallLevelBackgroundColor() {
        return tmallLevelBackgroundColor;
    }

    @Override
    public String realmGet$tmallLevelTextColor() {
        return tmallLevelTextColor;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$level(String level) {
        this.level=level;
    }

    @Override
    public void realmSet$levelBackgroundColor(String levelBackgroundColor) {
        this.levelBackgroundColor=levelBackgroundColor;
    }

    @Override
    public void realmSet$levelText(String levelText) {
        this.levelText=levelText;
    }

    @Override
    public void realmSet$levelTextColor(String levelTextColor) {
        this.levelTextColor=levelTextColor;
    }

    @Override
    public void realmSet$score(String score) {
        this.score=score;
    }

    @Override
    public void realmSet$title(String title) {
        this.title=title;
    }

    @Override
    public void realmSet$tmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
        this.tmallLevelBackgroundColor=tmallLevelBackgroundColor;
    }

    @Override
    public void realmSet$tmallLevelTextColor(String tmallLevelTextColor) {
        this.tmallLevelTextColor=tmallLevelTextColor;
    }

    @Override
    public void realmSet$type(String type) {
        this.type=type;
    }
}
