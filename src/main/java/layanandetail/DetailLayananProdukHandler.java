/*
 * Consumer for the product detail request. Kind 0 parses the reply's data2 text into a ProdukDto
 * with its payment methods and passes it to the view; any other kind reports the Throwable. The
 * parsing goes by position, so the order of the fields in data2 decides which setter gets which
 * value.
 */
package layanandetail;

import io.reactivex.functions.Consumer;

import id.co.teldarel.myiconnet.ui.master.profil.langganan.detail.DetailLayananProdukPresenterImp;
import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.DashboardDto;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kind 0 shows the product detail of a successful response, kind 1 the error.
 */
public final class DetailLayananProdukHandler implements Consumer<Object> {
    public final int kind;
    public final DetailLayananProdukPresenterImp presenter;

    public DetailLayananProdukHandler(DetailLayananProdukPresenterImp presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (kind) {
            case 0: {
                BaseResponse<DashboardDto> response = (BaseResponse<DashboardDto>) o;
                // A failed reply stops here, before data2 is read.
                if (!response.getSuccess()) {
                    presenter.getViewHelper().showDetailError(response.getMessage());
                    return;
                }
                // data2 holds 13 "##" fields; index 7 lists the payment methods, separated by "^^",
                // each as "logo%%noVa%%label", as in the subscription screen's detail.
                List<String> f = StringsKt.split(response.getData().getData2(), new String[]{"##"}, false, 0);
                ArrayList<MetodePembayaranDto> metodeBayar = new ArrayList<>();
                // Each piece must split into at least three parts, or part.get(2) throws and the
                // exception leaves accept.
                for (String method : StringsKt.split(f.get(7), new String[]{"^^"}, false, 0)) {
                    // A trailing "^^" leaves an empty last piece, which is skipped and not split.
                    if (method.isEmpty()) continue;
                    List<String> part = StringsKt.split(method, new String[]{"%%"}, false, 0);
                    // For example, "L%%V%%B" splits into L, V and B and becomes
                    // MetodePembayaranDto(L, null, B, V, null, null, null), so the label goes in
                    // before the number.
                    metodeBayar.add(new MetodePembayaranDto(part.get(0), null, part.get(2), part.get(1), null, null, null));
                }
                ProdukDto produk = new ProdukDto();
                produk.setIdPelangganProduk(f.get(0));
                produk.setNamaLayananProduk(f.get(1));
                produk.setNamaPelanggan(f.get(2));
                produk.setAlamatPelanggan(f.get(3));
                produk.setTanggalMohon(f.get(4));
                produk.setTanggalAktifasi(f.get(5));
                produk.setRpBayarPermohonan(f.get(6));
                // The list is set even when it is empty, which happens when field 7 is blank.
                produk.setMetodeBayar(metodeBayar);
                produk.setEmailPelanggan(f.get(8));
                produk.setTeleponPelanggan(f.get(9));
                produk.setRegional(f.get(10));
                produk.setRepresentativeOffice(f.get(11));
                produk.setTpyePelanggan(f.get(12));
                presenter.getViewHelper().showDetail(produk);
                return;
            }
            default:
                presenter.reportError((Throwable) o, presenter.userRepository.getUser(), "DetailLayananProduk - getDetailCardPresenter: ");
                return;
        }
    }
}
