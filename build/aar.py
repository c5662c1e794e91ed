#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin) in generate-sources.

Maven leaves AARs off the class path, so this step:
1. unpacks classes.jar and libs/*.jar of every AAR listed in target/aars.txt into target/classes;
2. runs Debian's aapt over src/main/res and every AAR's res: the app's R (com.alratix.R, and
   com.alratix.common.R, the R of the former common module) and target/resources.ap_ for Robolectric;
3. writes each library's R class from its R.txt with the ids aapt gave in the merged table.
Usage: aar.py <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target')
ROOT = os.getcwd()
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.alratix', 'com.alratix.common']
GEN = os.path.join(TARGET, 'generated-sources/r')
WORK = os.path.join(TARGET, 'aapt')
CLASSES = os.path.join(TARGET, 'classes')


def aars():
    out = []
    with open(os.path.join(TARGET, 'aars.txt'), encoding='utf-8') as f:
        for line in f:
            m = re.search(r'(/\S+\.aar)', line)
            if m:
                out.append(m.group(1))
    return sorted(set(out))


def unpack(aar):
    """Extracts one AAR under target/aapt/aars/<name>; returns that folder."""
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(WORK, 'aars', name)
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res):
            for d in os.listdir(res):
                m = re.search(r'-v(\d+)$', d)
                if m and int(m.group(1)) >= 30:  # aapt 10 knows no newer qualifiers
                    shutil.rmtree(os.path.join(res, d))
                else:
                    for f in os.listdir(os.path.join(res, d)):
                        fix_res(os.path.join(res, d, f))
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith('.class'):
                            target = os.path.join(CLASSES, member)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jetify(z.read(member)))
                        elif not member.endswith('/') and not member.startswith('META-INF/'):
                            z.extract(member, CLASSES)
        open(stamp, 'w').close()
    return dest


# Support-library names that SmartRefreshLayout 2.x, JiaoZiVideoPlayer 6.x, uCrop and Logger were
# built against: rewritten to their AndroidX names, as the Android build's Jetifier does.
JETIFIER = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrolling': 'androidx/core/view/NestedScrolling',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/app/': 'androidx/appcompat/app/',
    'android/support/v7/view/ContextThemeWrapper': 'androidx/appcompat/view/ContextThemeWrapper',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/v7/widget/Toolbar': 'androidx/appcompat/widget/Toolbar',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER.items():
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + CP_SIZES[tag]])
            i += 1 + CP_SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def fix_res(path):
    """Rewrites what aapt 10 can't read in newer AAR values (<id/> tags, format= on android: attrs),
    and support-library view names in layouts."""
    if not path.endswith('.xml'):
        return
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    for old, to in JETIFIER.items():
        new = new.replace(old.replace('/', '.'), to.replace('/', '.'))
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
    new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def package_of(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isdir(p):
            for dirpath, _, files in os.walk(p):
                for f in files:
                    t = max(t, os.path.getmtime(os.path.join(dirpath, f)))
        elif os.path.exists(p):
            t = max(t, os.path.getmtime(p))
    return t


def write_ids(folder, libs):
    """Declares every @+id of all layouts, so that a layout may name an id declared later."""
    ids = set()
    for dirpath, _, files in [w for r in [RES] + [os.path.join(l, 'res') for l in libs] for w in os.walk(r)]:
        for f in files:
            if f.endswith('.xml'):
                with open(os.path.join(dirpath, f), encoding='utf-8') as fh:
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', fh.read()))
    values = os.path.join(folder, 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            fh.write('    <item type="id" name="%s"/>\n' % i)
        fh.write('</resources>\n')


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    table = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, keys, table, final):
    by_type = {}
    for key in keys:
        if key in table:
            by_type.setdefault(key[0], []).append(key)
    mod = 'public static final' if final else 'public static'
    lines = ['/* Generated by build/aar.py from aapt output. */', 'package %s;' % package, '',
             'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for key in sorted(by_type[rtype]):
            jtype, value = table[key]
            lines.append('    %s %s %s = %s;' % (mod, jtype, key[1], value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    libs = [unpack(a) for a in aars()]
    inputs = [RES, ASSETS, MANIFEST, os.path.join(TARGET, 'aars.txt'), __file__]
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs):
        return
    ids = os.path.join(WORK, 'ids')
    write_ids(ids, libs)
    symbols = os.path.join(WORK, 'symbols')
    shutil.rmtree(symbols, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(symbols)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', symbols,
           '-F', apk + '.tmp']
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    cmd += ['-S', ids]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit('aapt failed')
    table = read_symbols(os.path.join(symbols, 'R.txt'))
    for package in APP_PACKAGES[1:]:
        write_r(package, table.keys(), table, True)
    done = set(APP_PACKAGES)
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        package = package_of(lib)
        if package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        write_r(package, read_symbols(rtxt).keys(), table, False)
    os.replace(apk + '.tmp', apk)


if __name__ == '__main__':
    main()
