/*
 * Response of the file-list request: BaseBean wrapping an ArrayList of FileEntity, which the
 * presenter passes to getAllFile.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class FileResult extends BaseBean<ArrayList<FileEntity>> {
}
