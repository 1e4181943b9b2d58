package app.ui;

class CharHolderC {
    int code;
    final SignupCompleteListener owner;

    CharHolderC(SignupCompleteListener owner) {
        this.owner = owner;
    }

    // Builds a one-character string from a byte of the shifted code.
    @Override
    public String toString() {
        // The field is overwritten on every call, so its earlier value never matters.
        this.code = -1042184223;
        // The unsigned shift fills with zeros. The cast keeps only the low 8 bits.
        return new String(new byte[]{(byte) (this.code >>> 11)});
    }
}
