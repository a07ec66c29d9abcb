/*
 * One page of posts, with a flag that tells whether a further page exists after it.
 */
package com.quaviren.dldp.entity.society;

import com.quaviren.dldp.entity.ZcPostBean;
import java.util.List;

public class SocietyListVo {

    private boolean next_page;
    private List<ZcPostBean> list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ZcPostBean> getList() {
        return list;
    }
}
