/*
 * Plain data holder for one project's detail: twenty string fields plus a list of ObjectEntity,
 * each with a bare getter and setter. Unlike the other entities in this package, it does not
 * implement Parcelable, so it cannot be put into an Intent or Bundle as one. It reaches the view
 * as the BaseBean payload of ProjectDetailResult. Nothing here sets a default, so every field,
 * including ObjectList, starts as null.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import java.util.ArrayList;

public class ProjectDetailEntity {

  /**
   * All twenty values are strings, including CreateTime and the telephone fields. Any date or
   * number format is kept exactly as given and is never checked here.
   */
  private String ProjectId, ProjectName, ProjectNumber, CreateTime, ProjectRemark, PriceWriterUser,
      PreReportWriterUser, PosReportWriterUser, ProjectManagerUser, PriceCheckUser,
      PriceSubmitUser,FromOrgName,FromUserName,FromUserTel,EntrustFromOrgName, EntrustContactUserName,
      EntrustFromTel, ReportFromOrgName, ReportContactUserName, ReportFromTel;
  /**
   * ObjectAdapter calls size() on the list it is given, so a null ObjectList passed to it would
   * throw.
   */
  private ArrayList<ObjectEntity> ObjectList;

  public String getProjectId() {
    return ProjectId;
  }

  public void setProjectId(String projectId) {
    ProjectId = projectId;
  }

  public String getProjectName() {
    return ProjectName;
  }

  public void setProjectName(String projectName) {
    ProjectName = projectName;
  }

  public String getProjectNumber() {
    return ProjectNumber;
  }

  public void setProjectNumber(String projectNumber) {
    ProjectNumber = projectNumber;
  }

  public String getCreateTime() {
    return CreateTime;
  }

  public void setCreateTime(String createTime) {
    CreateTime = createTime;
  }

  public String getProjectRemark() {
    return ProjectRemark;
  }

  public void setProjectRemark(String projectRemark) {
    ProjectRemark = projectRemark;
  }

  public String getPriceWriterUser() {
    return PriceWriterUser;
  }

  public void setPriceWriterUser(String priceWriterUser) {
    PriceWriterUser = priceWriterUser;
  }

  public String getPreReportWriterUser() {
    return PreReportWriterUser;
  }

  public void setPreReportWriterUser(String preReportWriterUser) {
    PreReportWriterUser = preReportWriterUser;
  }

  public String getPosReportWriterUser() {
    return PosReportWriterUser;
  }

  public void setPosReportWriterUser(String posReportWriterUser) {
    PosReportWriterUser = posReportWriterUser;
  }

  public String getProjectManagerUser() {
    return ProjectManagerUser;
  }

  public void setProjectManagerUser(String projectManagerUser) {
    ProjectManagerUser = projectManagerUser;
  }

  public String getPriceCheckUser() {
    return PriceCheckUser;
  }

  public void setPriceCheckUser(String priceCheckUser) {
    PriceCheckUser = priceCheckUser;
  }

  public String getPriceSubmitUser() {
    return PriceSubmitUser;
  }

  public void setPriceSubmitUser(String priceSubmitUser) {
    PriceSubmitUser = priceSubmitUser;
  }

  

  /**
   * The From, EntrustFrom and Report fields each form a group of organisation name, contact user
   * name and telephone.
   */
  public String getFromOrgName() {
    return FromOrgName;
  }

  public void setFromOrgName(String fromOrgName) {
    FromOrgName = fromOrgName;
  }

  public String getFromUserName() {
    return FromUserName;
  }

  public void setFromUserName(String fromUserName) {
    FromUserName = fromUserName;
  }

  public String getFromUserTel() {
    return FromUserTel;
  }

  public void setFromUserTel(String fromUserTel) {
    FromUserTel = fromUserTel;
  }

  public String getEntrustFromOrgName() {
    return EntrustFromOrgName;
  }

  public void setEntrustFromOrgName(String entrustFromOrgName) {
    EntrustFromOrgName = entrustFromOrgName;
  }

  public String getEntrustContactUserName() {
    return EntrustContactUserName;
  }

  public void setEntrustContactUserName(String entrustContactUserName) {
    EntrustContactUserName = entrustContactUserName;
  }

  public String getEntrustFromTel() {
    return EntrustFromTel;
  }

  public void setEntrustFromTel(String entrustFromTel) {
    EntrustFromTel = entrustFromTel;
  }

  public String getReportFromOrgName() {
    return ReportFromOrgName;
  }

  public void setReportFromOrgName(String reportFromOrgName) {
    ReportFromOrgName = reportFromOrgName;
  }

  public String getReportContactUserName() {
    return ReportContactUserName;
  }

  public void setReportContactUserName(String reportContactUserName) {
    ReportContactUserName = reportContactUserName;
  }

  public String getReportFromTel() {
    return ReportFromTel;
  }

  public void setReportFromTel(String reportFromTel) {
    ReportFromTel = reportFromTel;
  }

  /**
   * Returns the stored list itself rather than a copy, so edits made through it change this
   * entity.
   */
  public ArrayList<ObjectEntity> getObjectList() {
    return ObjectList;
  }

  public void setObjectList(ArrayList<ObjectEntity> objectList) {
    ObjectList = objectList;
  }
}
