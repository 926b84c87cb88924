/*
 * Carries one sync payload as a set of typed lists, one list per kind of record: accounts,
 * currencies, branches, materials and their remarks, categories, colors and measures, cost
 * centers, stores, bill and entry types, settings, security levels and privileges, final accounts,
 * analysis records, assets and salesmen. Every field is marked with Gson's @Expose, so a Gson
 * instance set to only include exposed fields reads and writes all of them. The class only holds
 * state, with a getter and a setter for each list. No method links one list to another or checks
 * that they agree.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class AndroidDataSync2 {

    /**
     * Each list starts as an empty ArrayList. When Gson builds this object through the no-arg
     * constructor and the JSON has no key for a list, the field keeps that empty list and does not
     * become null. The JSON key is the field name exactly as written, capital letter included,
     * unless the Gson instance uses a field naming policy.
     */
    @Expose
    private List<Acc> Accs = new ArrayList<>();
    @Expose
    private List<Cur> Curs = new ArrayList<>();
    @Expose
    private List<Branch> Branchs = new ArrayList<>();
    @Expose
    private List<Mat> Mats = new ArrayList<>();
    @Expose
    private List<MatRemark> MatRemarks = new ArrayList<>();
    @Expose
    private List<MatCat> MatCats = new ArrayList<>();
    @Expose
    private List<MatColor> MatColors = new ArrayList<>();
    @Expose
    private List<MatMeasure> MatMeasures = new ArrayList<>();
    @Expose
    private List<CostCenter> CostCenters = new ArrayList<>();
    @Expose
    private List<Store> Stores = new ArrayList<>();
    @Expose
    private List<BillType> BillTypes = new ArrayList<>();
    @Expose
    private List<EntryType> EntryTypes = new ArrayList<>();
    /**
     * Settings, SeLevels, SePrivileges and SeRolePrivileges are named the same as their element
     * types. Inside this class each of those names therefore refers to the field when used as a
     * value and to the class when used as a type.
     */
    @Expose
    private List<Settings> Settings = new ArrayList<>();
    @Expose
    private List<SeLevels> SeLevels = new ArrayList<>();
    @Expose
    private List<SePrivileges> SePrivileges = new ArrayList<>();
    @Expose
    private List<SeRolePrivileges> SeRolePrivileges = new ArrayList<>();

    @Expose
    private List<FinalAcc> FinalAccs = new ArrayList<>();

    /**
     * The doubled "s" in AccSubAnalysiss and AccAnalysiss is part of the field name, so it is also
     * the JSON key. Renaming either field changes the key the payload must use.
     */
    @Expose
    private List<AccSubAnalysis> AccSubAnalysiss = new ArrayList<>();

    @Expose
    private List<AccAnalysis> AccAnalysiss = new ArrayList<>();

    @Expose
    private List<Asset> Assets= new ArrayList<>();

    @Expose
    private List<Salesman> Salesmans= new ArrayList<>();

    /**
     * Getters return the stored list itself, not a copy. Adding to or clearing the returned list
     * changes this payload directly.
     */
    public List<Acc> getAccs() {
        return Accs;
    }

    /**
     * Setters store the given reference as is, with no copy and no null check. After
     * setAccs(null), getAccs() returns null. With default Gson settings a null field is then left
     * out of the output JSON instead of being written as an empty array.
     */
    public void setAccs(List<Acc> accs) {
        Accs = accs;
    }

    public List<Cur> getCurs() {
        return Curs;
    }

    public void setCurs(List<Cur> curs) {
        Curs = curs;
    }

    public List<Branch> getBranchs() {
        return Branchs;
    }

    public void setBranchs(List<Branch> branchs) {
        Branchs = branchs;
    }

    public List<Mat> getMats() {
        return Mats;
    }

    public void setMats(List<Mat> mats) {
        Mats = mats;
    }

    public List<MatRemark> getMatRemarks() {
        return MatRemarks;
    }

    public void setMatRemarks(List<MatRemark> matRemarks) {
        MatRemarks = matRemarks;
    }

    public List<MatCat> getMatCats() {
        return MatCats;
    }

    public void setMatCats(List<MatCat> matCats) {
        MatCats = matCats;
    }

    public List<MatColor> getMatColors() {
        return MatColors;
    }

    public void setMatColors(List<MatColor> matColors) {
        MatColors = matColors;
    }

    public List<MatMeasure> getMatMeasures() {
        return MatMeasures;
    }

    public void setMatMeasures(List<MatMeasure> matMeasures) {
        MatMeasures = matMeasures;
    }

    public List<CostCenter> getCostCenters() {
        return CostCenters;
    }

    public void setCostCenters(List<CostCenter> costCenters) {
        CostCenters = costCenters;
    }

    public List<Store> getStores() {
        return Stores;
    }

    public void setStores(List<Store> stores) {
        Stores = stores;
    }

    public List<BillType> getBillTypes() {
        return BillTypes;
    }

    public void setBillTypes(List<BillType> billTypes) {
        BillTypes = billTypes;
    }

    public List<EntryType> getEntryTypes() {
        return EntryTypes;
    }

    public void setEntryTypes(List<EntryType> entryTypes) {
        EntryTypes = entryTypes;
    }

    public List<Settings> getSettings() {
        return Settings;
    }

    public void setSettings(List<Settings> settings) {
        Settings = settings;
    }

    public List<SeLevels> getSeLevels() {
        return SeLevels;
    }

    public void setSeLevels(List<SeLevels> seLevels) {
        SeLevels = seLevels;
    }

    public List<SePrivileges> getSePrivileges() {
        return SePrivileges;
    }

    public void setSePrivileges(List<SePrivileges> sePrivileges) {
        SePrivileges = sePrivileges;
    }

    public List<SeRolePrivileges> getSeRolePrivileges() {
        return SeRolePrivileges;
    }

    public void setSeRolePrivileges(List<SeRolePrivileges> seRolePrivileges) {
        SeRolePrivileges = seRolePrivileges;
    }

    public List<FinalAcc> getFinalAccs() {
        return FinalAccs;
    }

    public void setFinalAccs(List<FinalAcc> finalAccs) {
        FinalAccs = finalAccs;
    }

    public List<AccSubAnalysis> getAccSubAnalysiss() {
        return AccSubAnalysiss;
    }

    public void setAccSubAnalysiss(List<AccSubAnalysis> accSubAnalysiss) {
        AccSubAnalysiss = accSubAnalysiss;
    }

    public List<AccAnalysis> getAccAnalysiss() {
        return AccAnalysiss;
    }

    public void setAccAnalysiss(List<AccAnalysis> accAnalysiss) {
        AccAnalysiss = accAnalysiss;
    }

    public List<Asset> getAssets() {
        return Assets;
    }

    public void setAssets(List<Asset> assets) {
        Assets = assets;
    }

    /**
     * Salesmans, like Branchs, keeps its plain added "s". The accessor names follow the field
     * names so that they match the JSON keys.
     */
    public List<Salesman> getSalesmans() {
        return Salesmans;
    }

    public void setSalesmans(List<Salesman> salesmans) {
        Salesmans = salesmans;
    }
}
